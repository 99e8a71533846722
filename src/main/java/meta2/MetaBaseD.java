package meta2;

/** Empty base of the FileFacadeE facade. */
public class MetaBaseD {
}
