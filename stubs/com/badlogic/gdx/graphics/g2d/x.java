// Stand-in for the engine's TextureAtlas (stubs/): reads libGDX's text atlas format (pages, region
// names and sizes).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class x implements Disposable {
	private final List<n> pages = new ArrayList<n>();
	private final Map<String, z> regions = new HashMap<String, z>();

	public x() {
	}

	public x(FileHandle file) {
		n page = null;
		String region = null;
		for (String line : file.readString().split("\n")) {
			String text = line.trim();
			if (text.isEmpty()) {
				// A blank line ends a page; the next line names the next page's image.
				page = null;
				region = null;
			} else if (page == null) {
				page = new n(file.sibling(text));
				pages.add(page);
			} else if (text.indexOf(':') < 0) {
				region = text;
			} else if (region != null && text.startsWith("size:")) {
				String[] size = text.substring(5).split(",");
				regions.put(region, new z(page, Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()), region));
			}
		}
	}

	/** The region of that name, or null. */
	public z a(String name) {
		return regions.get(name);
	}

	@Override
	public void dispose() {
		for (n page : pages)
			page.dispose();
	}
}
