/*
 * Raw LinkedList subclass that adds no members of its own.
 */
package unnamed;

import java.util.LinkedList;

public class FileList extends LinkedList
{
}
