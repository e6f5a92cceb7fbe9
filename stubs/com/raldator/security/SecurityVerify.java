// Stand-in for the maker's licence check (com.raldator.security), which can't be had here: it always refuses.
package com.raldator.security;

public class SecurityVerify {
    public static boolean securityPackageName(String packageName, String security) {
        return false;
    }
}
