package meta2;

/** Empty base of the FileFacadeA facade. */
public class MetaBaseA {
}
