/*
 * Maps a mobile-money teller code to the drawable used as its placeholder. A null, blank or
 * unknown code gives -1.
 */
package com.alviren.booking.ui.epspayment.helper;

import com.alviren.booking.R;
import com.alviren.booking.utils.StringUtils;

public class MOMOHelper {

  public static int getPlaceHolderFor(String tellerNumber) {
    // The blank check keeps a null code out of the string switch, which would throw on null.
    if (!StringUtils.isNullOrEmptyWhileTrim(tellerNumber)) {
      // Matching is exact and case-sensitive, so "mtug" falls through to -1.
      switch (tellerNumber) {
        case "MTUG":
          return R.drawable.ic_momo_mt_ug;

        case "AMUG":
          return R.drawable.ic_momo_am_ug;

        case "AMTZ":
          return R.drawable.ic_momo_am_tz;

        case "TGTZ":
          return R.drawable.ic_momo_tg_tz;

        case "VCTZ":
          return R.drawable.ic_momo_vc_tz;

        case "MPKE":
          return R.drawable.ic_momo_mp_ke;

        case "AMKE":
          return R.drawable.ic_momo_am_ke;

        case "MTRW":
          return R.drawable.ic_momo_mt_rw;

        case "AMRW":
          return R.drawable.ic_momo_am_rw;
      }
    }

    return -1;
  }
}
