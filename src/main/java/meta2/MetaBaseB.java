package meta2;

/** Empty base of the FileFacadeC facade. */
public class MetaBaseB {
}
