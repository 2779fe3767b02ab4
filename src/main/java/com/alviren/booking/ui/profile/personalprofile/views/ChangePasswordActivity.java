/*
 * Runs a change-password screen inside the navigation-drawer layout: it collects the current, new
 * and confirmed password, checks them, and submits them through a presenter. A tap on the save
 * control runs validateFeilds, which builds a ChangeMemberPinRequest only if all three fields pass
 * and hands it to the presenter. The presenter reports back through onChangePasswordSuccess or
 * onChangePasswordError, each of which shows a pop-up. The pop-up buttons call back into
 * onButtonClick or onErrorOkButtonClicked.
 */
package com.alviren.booking.ui.profile.personalprofile.views;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.ChangePinReq;
import com.alviren.booking.api.requests.ChangeMemberPinRequest;
import com.alviren.booking.api.responses.UserPinChangeResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.BaseToolbarActivity;
import com.alviren.booking.ui.profile.personalprofile.presenter.ChangePasswordPresenterImpl;
import com.alviren.booking.ui.profile.personalprofile.presenter.interfaces.ChangePasswordPresenter;
import com.alviren.booking.ui.profile.personalprofile.views.interfaces.ChangePasswordView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.SuccessPopUpDialog;
import com.alviren.booking.utils.ValidationUtils;
import com.alviren.booking.utils.ViewUtils;
import com.google.gson.Gson;

/**
 * Acts as its own toolbar, inflation and dialog-button listener, so every callback from those
 * components lands in this class.
 */
public class ChangePasswordActivity extends BaseNavDrawerActivity implements ChangePasswordView, BaseToolbarActivity.ToolbarItemClickListener, BaseNavDrawerActivity.ContentVIewInflationListener, SuccessPopUpDialog.popUpOnClickListener, ErrorPopUpDialog.ErrorPopUpDialogListener {

    //region Variables
    private TextView tootlBarTitleTV,currentpassworderror,confirmpassworderrortext,newpassworderrortext;
    private ImageView logoImage;
    private AppCompatImageButton upButton, backBtn, navDrawerBtn, drawerImgBtn;
    private LinearLayout drawerBtn;
    private EditText currentpassword, newpasword, confirmnewpasword;
    /**
     * Read once from preferences in onCreate; memberId is copied into each change request.
     */
    private String memberId, token;
    private ChangePasswordPresenter presenter;
    /**
     * Rebuilt from scratch on every submit, so it always holds the latest field values.
     */
    private ChangePinReq changepassword;
    public SuccessPopUpDialog.popUpOnClickListener okListener;
    public ErrorPopUpDialog errorDialog;
    /**
     * Assigned only when the success dialog is shown; onButtonClick relies on that.
     */
    private SuccessPopUpDialog popdialog;
    //endregion

    //region  override methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setNavBarItems below reads views that only findViews assigns, so this listener has to be
        // registered before the layout is set.
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        presenter = new ChangePasswordPresenterImpl(this);
        memberId = AlviRenPreferenceManager.getInstance().getMemberId();
        token = AlviRenPreferenceManager.getInstance().getSecurityToken();
        setNavBarItems();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwards the activity's destruction to the presenter created in onCreate.
        presenter.onDestroy();
    }

    @Override
    public void onToolbarLeftButtonClicked() {
        finish();
    }

    @Override
    public void onToolbarRightButtonCLicked() {

    }

    @Override
    public void findViews(DrawerLayout view) {
        tootlBarTitleTV = view.findViewById(R.id.toolbar_title);
        logoImage = view.findViewById(R.id.logo);
        upButton = view.findViewById(R.id.upBtn);
        drawerBtn = view.findViewById(R.id.drawerBtn);
        drawerImgBtn = view.findViewById(R.id.drawerImgBtn);
        currentpassword = view.findViewById(R.id.curent_password);
        newpasword = view.findViewById(R.id.new_password);
        confirmnewpasword = view.findViewById(R.id.confirm_new_pasword);
        currentpassworderror = view.findViewById(R.id.currentpassword_error_text);
        confirmpassworderrortext = view.findViewById(R.id.confirmpassword_error_text);
        newpassworderrortext = view.findViewById(R.id.newpassword_error_text);
    }

    @OnClick(R.id.upBtn)
    public void backButtonClicked(View view) {
        finish();
    }

    //endregion

    //region Methods
    private void callChangePinApi(ChangeMemberPinRequest change) {
        presenter.changepassord(change);

    }

    private void setNavBarItems() {
        tootlBarTitleTV.setVisibility(View.VISIBLE);
        tootlBarTitleTV.setText(getResources().getString(R.string.Change_Password));
        upButton.setVisibility(View.VISIBLE);
        drawerBtn.setVisibility(View.INVISIBLE);
        drawerImgBtn.setVisibility(View.INVISIBLE);
        logoImage.setVisibility(View.GONE);
        // The password variation hides typed characters in all three fields.
        currentpassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        newpasword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        confirmnewpasword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /**
     * The current password goes into pin and the new one into newPin; both are trimmed the same
     * way validation trims them, so what was checked is what is sent.
     */
    private void setChangePinApiRequest() {
        ChangeMemberPinRequest change = new ChangeMemberPinRequest();
        changepassword = new ChangePinReq();
        changepassword.setMemberId(memberId);
        changepassword.setNewPin(newpasword.getText().toString().trim());
        changepassword.setPin(currentpassword.getText().toString().trim());
        change.setChangePinReq(changepassword);
        String jsonstr = new Gson().toJson(change);
        callChangePinApi(change);
    }


    /**
     * Checks all three fields in one pass rather than stopping at the first failure, so every
     * error label is shown or hidden together. Each field gets an empty check first, then
     * isValidPassword; the confirm field must also equal the new one.
     */
    private void validateFeilds() {
        // All flags start false and become true only on a passing branch, so any failing field
        // blocks the request.
        boolean currentStatus = false, newstatus = false, confirmstatus = false;

        if (currentpassword.getText().toString().trim().isEmpty()) {
            currentpassworderror.setVisibility(View.VISIBLE);
            currentpassworderror.setText(ViewUtils.getResourceValue("Pin_current_pin_error"));

        } else {
            if (ValidationUtils.isValidPassword(currentpassword.getText().toString().trim())) {
                currentpassworderror.setVisibility(View.GONE);
                currentStatus = true;
            } else {
                currentpassworderror.setVisibility(View.VISIBLE);
                currentpassworderror.setText(ViewUtils.getResourceValue("SignUp_password_valid_error"));

            }
        }
        if (newpasword.getText().toString().trim().isEmpty()) {
            newpassworderrortext.setVisibility(View.VISIBLE);
            newpassworderrortext.setText(ViewUtils.getResourceValue("Pin_new_pin_error"));
            newstatus = false;

        } else {
            if (ValidationUtils.isValidPassword(newpasword.getText().toString().trim())) {
                newpassworderrortext.setVisibility(View.GONE);
                newstatus = true;
            } else {
                newpassworderrortext.setVisibility(View.VISIBLE);
                newpassworderrortext.setText(ViewUtils.getResourceValue("SignUp_password_valid_error"));
                newstatus = false;

            }
        }
        if (confirmnewpasword.getText().toString().trim().isEmpty()) {
            confirmpassworderrortext.setVisibility(View.VISIBLE);
            confirmpassworderrortext.setText(ViewUtils.getResourceValue("Pin_confirm_new_pin_error"));
            confirmstatus = false;

        } else {
            // The format check runs before the match check, so a badly formed confirmation shows
            // the format error even when it also differs. If "abc1" and "abc2" both pass the
            // format check, the mismatch error appears and confirmstatus stays false.
            if (ValidationUtils.isValidPassword(confirmnewpasword.getText().toString().trim())){
                if(confirmnewpasword.getText().toString().trim().equals(newpasword.getText().toString().trim())){
                    confirmpassworderrortext.setVisibility(View.GONE);
                    confirmstatus = true;
                }else{
                    confirmpassworderrortext.setVisibility(View.VISIBLE);
                    confirmpassworderrortext.setText(ViewUtils.getResourceValue("Change_pin_mismatch_error"));
                    confirmstatus = false;
                }

            } else {
                confirmpassworderrortext.setVisibility(View.VISIBLE);
                confirmpassworderrortext.setText(ViewUtils.getResourceValue("SignUp_password_valid_error"));
                confirmstatus = false;

            }
        }

        // Example: an empty current password with a valid, matching new pair shows only the
        // current-password error and sends nothing.
        if (currentStatus && newstatus && confirmstatus) {
            setChangePinApiRequest();
        }

    }
    //endregion

    //region Interface implementation methods
    @Override
    public void onChangePasswordError(String msg) {
        // A dialog is shown only while the activity is not finishing, because showing one on a
        // closing window can fail.
        if (!isFinishing()) {
            errorDialog = new ErrorPopUpDialog(ChangePasswordActivity.this, ChangePasswordActivity.this, msg);
            errorDialog.show();
        }

    }

    @Override
    public void onChangePasswordSuccess(UserPinChangeResponse response) {
        String itemValue = "updated_successfully";
        okListener = this;
        if (!isFinishing()) {
            popdialog = new SuccessPopUpDialog(ChangePasswordActivity.this,ChangePasswordActivity.this,itemValue);
            popdialog.show();
        }
    }

    @Override
    public void onButtonClick() {
        // Closes the dialog before finishing, so the screen closes only after the user confirms
        // success.
        popdialog.dismiss();
        finish();
    }


    @Override
    public void onErrorOkButtonClicked() {
        // Only the dialog is dismissed, so the user stays on the screen with their input intact
        // and can try again.
        errorDialog.dismiss();
    }

    //endregion


    /**
     * This method is used for when click on the button
     *
     * @param view the current view
     */
    public void savePassword(View view) {
        // All checking and submitting happens in validateFeilds; this method only starts it.
        validateFeilds();
    }

}
