package meta2;

/** Empty base of the FileFacadeD facade. */
public class MetaBaseC {
}
