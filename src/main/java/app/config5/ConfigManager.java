/*
 * Process-wide holder for one LoginOptions, created lazily with double-checked locking on a
 * volatile field so other threads see a fully built instance; getConfig returns null until
 * setConfig is called.
 */
package app.config5;

public class ConfigManager {
    private static volatile ConfigManager instance;
    private LoginOptions config;
    
    
    private ConfigManager() {
    }
    
    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }
    
    
    public void setConfig(LoginOptions config) {
        this.config = config;
    }
    
    public LoginOptions getConfig() {
        return config;
    }
}
