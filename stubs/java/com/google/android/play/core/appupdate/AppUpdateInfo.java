/*
 * Stand-in for Play Core's AppUpdateInfo (Play Core is not served here): whether the store has an
 * update for this app and which kinds of update it allows.
 */
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    /** 1 no update, 2 an update is available. */
    public int updateAvailability() {
        return updateAvailability;
    }

    /** 0 unknown, 11 downloaded. */
    public int installStatus() {
        return installStatus;
    }

    /** Whether an update of the type (0 flexible, 1 immediate) may start: only when one is available. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateAvailability == 2;
    }
}
