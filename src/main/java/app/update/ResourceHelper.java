package app.update;

/**
 * Three string values handed on together; for a not-installed app: name, download address and
 * package name.
 */
public class ResourceHelper {
    public String primaryValue;
    public String secondaryValue;
    public String tertiaryValue;
}
