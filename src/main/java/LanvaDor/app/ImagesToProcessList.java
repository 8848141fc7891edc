/*
 * Keeps image paths in insertion order, duplicates included, and returns them through a raw
 * Iterator, so callers get Object elements.
 */
package LanvaDor.app;

import java.util.Iterator;
import java.util.LinkedList;

public class ImagesToProcessList implements Iterable {
	private LinkedList<String> image_list;

	public ImagesToProcessList() {
		image_list = new LinkedList<String>();
	}
	public void addImageName(String image_name) {
		image_list.add(image_name);
	}
	
	@Override
	public Iterator iterator() {
		return image_list.iterator(); 
	}

}
