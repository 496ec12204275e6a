// Stands in for OpenInstall's Error.
package com.fm.openinstall.model;

public class Error {
    private boolean retry;

    public boolean shouldRetry() {
        return retry;
    }
}
