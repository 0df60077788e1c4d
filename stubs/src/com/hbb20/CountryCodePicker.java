// Stand-in for com.hbb20.CountryCodePicker: shows the selected country's calling code (from libphonenumber) and picks another from a list on tap.
package com.hbb20;

import android.app.AlertDialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.widget.TextView;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends TextView {
    final PhoneNumberUtil util = PhoneNumberUtil.getInstance();
    String region;

    public CountryCodePicker(Context c, AttributeSet a) {
        // XML attributes such as a default country are not read in this stub, and the start
        // country comes only from the SIM or the locale.
        super(c, a);
        TelephonyManager tm = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
        String code = tm != null ? tm.getSimCountryIso() : null;
        if (code == null || code.isEmpty()) code = Locale.getDefault().getCountry();
        setCountryForNameCode(code);
        setOnClickListener(v -> pick());
    }

    void pick() {
        List<String> codes = new ArrayList<>(util.getSupportedRegions());
        codes.sort((x, y) -> name(x).compareTo(name(y)));
        String[] labels = new String[codes.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = name(codes.get(i)) + " (+" + util.getCountryCodeForRegion(codes.get(i)) + ")";
        new AlertDialog.Builder(getContext()).setItems(labels, (d, i) -> setCountryForNameCode(codes.get(i))).show();
    }

    static String name(String region) { return new Locale("", region).getDisplayCountry(); }

    public void setCountryForNameCode(String code) {
        String r = code == null ? "" : code.toUpperCase(Locale.ROOT);
        region = util.getSupportedRegions().contains(r) ? r : "US";
        setText(region + " +" + getSelectedCountryCodeAsInt());
    }

    public int getSelectedCountryCodeAsInt() { return util.getCountryCodeForRegion(region); }
}
