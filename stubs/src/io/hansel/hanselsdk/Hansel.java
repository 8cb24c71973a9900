// Stand-in for the Hansel (Netcore) SDK, which no registry here serves: only the members the app calls; nothing is sent.
package io.hansel.hanselsdk;

import android.view.View;

public final class Hansel {

    private static final HanselUser user = new HanselUser();

    private Hansel() {}

    public static HanselUser getUser() {
        return user;
    }

    /** Tags the view with its index, which nothing here reads. */
    public static void setHanselIndex(View view, String index) {}
}
