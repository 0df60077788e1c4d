// Stand-in for com.google.i18n.phonenumbers.PhoneNumberUtil (shrunk name b.i.f.a.e), on the libphonenumber jar.
package b.i.f.a;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

public final class e {
    public static PhoneNumberUtil d() {
        return PhoneNumberUtil.getInstance();
    }
}
