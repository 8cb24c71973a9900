// Stand-in for the Hansel (Netcore) SDK, which no registry here serves: the user that Hansel.getUser() returns; the id is kept in memory, nothing is sent.
package io.hansel.hanselsdk;

public final class HanselUser {

    private String userId;

    HanselUser() {}

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
