// Stands in for OpenInstall's Configuration.
package com.fm.openinstall;

public class Configuration {
    public static class Builder {
        /**
         * The oaid is ignored here, unlike OpenInstall's builder.
         */
        public Builder oaid(String oaid) {
            return this;
        }

        public Configuration build() {
            return new Configuration();
        }
    }
}
