// Stand-in for com.vcb.edit.datefield.base.MenuDisabledEditText (com.vcb, not served): an EditText
// whose cut/copy/paste menu never opens and which offers no suggestions, so card numbers, CVVs and
// dates are typed, not pasted.
package com.vcb.edit.datefield.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Blocks the selection and insertion action modes by returning false from onCreateActionMode,
 * turns off long press, and reports no suggestions.
 */
public class MenuDisabledEditText extends AppCompatEditText {

    public MenuDisabledEditText(Context context) {
        super(context);
        disableMenu();
    }

    public MenuDisabledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableMenu();
    }

    public MenuDisabledEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disableMenu();
    }

    private void disableMenu() {
        ActionMode.Callback noMenu = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        setCustomSelectionActionModeCallback(noMenu);
        setCustomInsertionActionModeCallback(noMenu);
        setLongClickable(false);
    }

    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }
}
