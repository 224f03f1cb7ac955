package unnamed;

import java.util.LinkedList;

/** The files gathered for the all-files screen. */
public class FileList extends LinkedList
{
}
