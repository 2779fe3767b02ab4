package com.alviren.booking.ui.epspayment.aepg.presenter.interfaces;

import com.alviren.booking.api.models.AepgBankInfo;
import com.alviren.booking.api.responses.eps.InetBank;

import java.util.List;

public interface EpsAepgPresenter {

    /**
     * The banks of the method's bank codes, each named by its CMS text.
     */
    List<AepgBankInfo> getBankInfoList(List<String> bankCodes);

    /**
     * The banks of the India net banking bank list.
     */
    List<AepgBankInfo> getInetBankInfoList(List<InetBank> inetBanks);

    /**
     * Marks the bank of the given id as the selected one, and no other.
     */
    List<AepgBankInfo> getUpdatedBankInfoList(List<AepgBankInfo> bankList, String bankId);

    void clearSelection(List<AepgBankInfo> bankList);
}
