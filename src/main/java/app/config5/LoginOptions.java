/*
 * Mutable login flags that default to verbose off and active on; each setter returns this so calls
 * chain, as in new LoginOptions().setVerbose(true).setActive(false).
 */
package app.config5;

public class LoginOptions {
    private boolean verbose;
    private boolean active;
    
    public LoginOptions() {
        this.verbose = false;
        this.active = true;
    }
    
    public boolean getVerbose() {
        return verbose;
    }
    
    public boolean getActive() {
        return active;
    }
    
    public LoginOptions setVerbose(boolean verbose) {
        this.verbose = verbose;
        return this;
    }
    
    public LoginOptions setActive(boolean active) {
        this.active = active;
        return this;
    }
}
