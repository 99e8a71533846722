package app.client.main.model.install;

/**
 * One app not installed yet: package name, display name and download address.
 */
public class NoInstallItem {
    public String Package;
    public String Name;
    public String File_Address;
}
