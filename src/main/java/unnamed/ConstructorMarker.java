/*
 * Empty class; NavigationDrawerListener's public constructor takes one and ignores it.
 */
package unnamed;

public class ConstructorMarker {

}
