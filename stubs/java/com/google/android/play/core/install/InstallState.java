/*
 * Stand-in for Play Core's InstallState (Play Core is not served here): where an update's install
 * stands.
 */
package com.google.android.play.core.install;

public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
