// Stand-in for the engine's TmxMapLoader (stubs/): reads a .tmx map (its width, height and
// tilewidth, tile layers with CSV data and object groups of rectangles) as libGDX does: cell
// (0, 0) is bottom left and rectangles are y up.
package com.badlogic.gdx.d.b;

import com.badlogic.gdx.a.a.AssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.InputStream;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class j implements AssetLoader {
	private final com.badlogic.gdx.a.a.a.a resolver;

	public j() {
		this(new com.badlogic.gdx.a.a.a.a());
	}

	public j(com.badlogic.gdx.a.a.a.a resolver) {
		this.resolver = resolver;
	}

	@Override
	public Object load(String path) {
		return a(path, new k());
	}

	public TiledMap a(String path, k parameters) {
		FileHandle file = resolver.a(path);
		Element root;
		try (InputStream in = file.read()) {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		} catch (Exception e) {
			throw new GdxRuntimeException("Couldn't load tilemap '" + path + "'", e);
		}
		a_2 map = new a_2(path);
		int width = number(root, "width"), height = number(root, "height"), tileWidth = number(root, "tilewidth");
		int tileHeight = number(root, "tileheight");
		map.b().put("width", width);
		map.b().put("height", height);
		map.b().put("tilewidth", tileWidth);
		map.b().put("tileheight", tileHeight);

		// Each tileset's image, by its first tile id.
		TreeMap<Integer, ae> tilesets = new TreeMap<Integer, ae>();
		NodeList list = root.getElementsByTagName("tileset");
		for (int i = 0; i < list.getLength(); i++) {
			Element tileset = (Element) list.item(i);
			Element image = (Element) tileset.getElementsByTagName("image").item(0);
			// A tileset whose image lives in an external .tsx file has no image element here,
			// which libGDX's loader reads.
			n texture = new n(file.sibling(image.getAttribute("source")));
			map.textures.add(texture);
			// All tile ids of one tileset map to the same region, its top-left tile, where libGDX
			// cuts a region for each tile.
			tilesets.put(number(tileset, "firstgid"), new ae(texture, 0, 0, number(tileset, "tilewidth"), number(tileset, "tileheight")));
		}

		list = root.getChildNodes();
		for (int i = 0; i < list.getLength(); i++) {
			if (!(list.item(i) instanceof Element)) continue;
			Element element = (Element) list.item(i);
			if (element.getTagName().equals("layer")) {
				TiledMapTileLayer layer = new TiledMapTileLayer(element.getAttribute("name"), width, height, tileWidth);
				// Only CSV layer data is read; libGDX also reads base64 and compressed data.
				String[] ids = element.getElementsByTagName("data").item(0).getTextContent().trim().split("\\s*,\\s*");
				for (int cell = 0; cell < ids.length; cell++) {
					// Gids are parsed as plain ints, so the flip bits push a gid past int range
					// and this throws; libGDX strips them and flips the tile.
					int id = Integer.parseInt(ids[cell]);
					if (id == 0) continue;
					// Rows run from the top in the file.
					layer.a(cell % width, height - 1 - cell / width, new TiledMapTileLayer.Cell(tilesets.floorEntry(id).getValue()));
				}
				map.a().add(layer);
			} else if (element.getTagName().equals("objectgroup")) {
				MapLayer layer = new MapLayer(element.getAttribute("name"));
				NodeList objects = element.getElementsByTagName("object");
				for (int o = 0; o < objects.getLength(); o++) {
					Element object = (Element) objects.item(o);
					float y = height * tileHeight - decimal(object, "y") - decimal(object, "height");
					// Every object becomes a rectangle that keeps only x and y, unlike libGDX,
					// which keeps sizes and makes other shapes.
					layer.c().add(new com.badlogic.gdx.d.a.a(decimal(object, "x"), y));
				}
				map.a().add(layer);
			}
		}
		return map;
	}

	private static int number(Element element, String name) {
		return Integer.parseInt(element.getAttribute(name));
	}

	private static float decimal(Element element, String name) {
		String value = element.getAttribute(name);
		return value.isEmpty() ? 0 : Float.parseFloat(value);
	}
}
