package unnamed;

import java.util.ArrayList;

/**
 * Keeps the promoted apps that the exit screen fetched, so a later visit shows them without
 * asking the ad service again.
 */
public class AdCache {

    private static ArrayList<AdItem> items = new ArrayList<>();

    /** One promoted app: its name, its package and the URL of its icon. */
    public static class AdItem {

        private String appName;
        private String packageName;
        private String iconUrl;

        public static ArrayList<AdItem> load() {
            return new ArrayList<>(items);
        }

        public static void save(ArrayList<AdItem> list) {
            items = new ArrayList<>(list);
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }
}
