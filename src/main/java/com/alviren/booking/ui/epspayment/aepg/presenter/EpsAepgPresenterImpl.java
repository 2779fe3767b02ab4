/*
 * Turns raw bank sources into AepgBankInfo lists for the bank picker and marks which bank is
 * selected. Plain codes get their names from ViewUtils.getResourceValue, and net-banking entries
 * use their own names; in both cases a blank name falls back to the id. A selection change
 * rewrites the flags in place on the given list, which is then returned.
 */
package com.alviren.booking.ui.epspayment.aepg.presenter;

import com.alviren.booking.api.models.AepgBankInfo;
import com.alviren.booking.api.responses.eps.InetBank;
import com.alviren.booking.ui.epspayment.aepg.presenter.interfaces.EpsAepgPresenter;
import com.alviren.booking.ui.epspayment.aepg.views.interfaces.EpsAEPGView;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class EpsAepgPresenterImpl implements EpsAepgPresenter {

    private EpsAEPGView view;

    public EpsAepgPresenterImpl(EpsAEPGView view) {
        this.view = view;
    }

    /**
     * Blank codes are skipped. A code without CMS text is shown as the code itself.
     */
    @Override
    public List<AepgBankInfo> getBankInfoList(List<String> bankCodes) {
        List<AepgBankInfo> bankList = new ArrayList<>();
        // A null input gives an empty, mutable list rather than null.
        if (bankCodes == null) {
            return bankList;
        }
        for (String code : bankCodes) {
            if (StringUtils.isNullOrEmptyWhileTrim(code)) {
                continue;
            }
            String name = ViewUtils.getResourceValue(code);
            bankList.add(new AepgBankInfo(code, StringUtils.isNullOrEmptyWhileTrim(name) ? code : name));
        }
        return bankList;
    }

    @Override
    public List<AepgBankInfo> getInetBankInfoList(List<InetBank> inetBanks) {
        List<AepgBankInfo> bankList = new ArrayList<>();
        if (inetBanks == null) {
            return bankList;
        }
        for (InetBank bank : inetBanks) {
            // Null entries and entries with a blank id are dropped. A blank name shows the id
            // instead, so id "X1" with name " " becomes ("X1", "X1").
            if (bank != null && !StringUtils.isNullOrEmptyWhileTrim(bank.getBankId())) {
                bankList.add(new AepgBankInfo(bank.getBankId(),
                        StringUtils.isNullOrEmptyWhileTrim(bank.getBankName()) ? bank.getBankId() : bank.getBankName()));
            }
        }
        return bankList;
    }

    @Override
    public List<AepgBankInfo> getUpdatedBankInfoList(List<AepgBankInfo> bankList, String bankId) {
        if (bankList != null) {
            for (AepgBankInfo bankInfo : bankList) {
                if (bankInfo != null) {
                    // Every entry is rewritten, so any earlier selection is cleared. A null bankId
                    // leaves none selected, which clearSelection relies on. Entries that share the
                    // matching id would all be marked.
                    bankInfo.setSelected(bankId != null && bankId.equals(bankInfo.getBankId()));
                }
            }
        }
        return bankList;
    }

    @Override
    public void clearSelection(List<AepgBankInfo> bankList) {
        getUpdatedBankInfoList(bankList, null);
    }
}
