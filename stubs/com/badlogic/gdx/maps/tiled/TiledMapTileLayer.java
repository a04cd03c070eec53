// Stand-in for the engine's TiledMapTileLayer (stubs/): a grid of cells, (0, 0) bottom left.
package com.badlogic.gdx.maps.tiled;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.maps.MapLayer;

public final class TiledMapTileLayer extends MapLayer {
	private final Cell[][] cells;
	private final float tileWidth;

	public TiledMapTileLayer(String name, int width, int height, float tileWidth) {
		super(name);
		cells = new Cell[width][height];
		this.tileWidth = tileWidth;
	}

	/** Width in cells. */
	public int f() {
		return cells.length;
	}

	/** Height in cells. */
	public int g() {
		return cells.length == 0 ? 0 : cells[0].length;
	}

	/** Tile width in pixels. */
	public float h() {
		return tileWidth;
	}

	/** The cell at (x, y), or null where there is no tile. */
	public Cell a(int x, int y) {
		return x < 0 || y < 0 || x >= f() || y >= g() ? null : cells[x][y];
	}

	public void a(int x, int y, Cell cell) {
		cells[x][y] = cell;
	}

	public static final class Cell {
		private final ae tile;

		public Cell(ae tile) {
			this.tile = tile;
		}

		/** The cell's tile image. */
		public ae a() {
			return tile;
		}
	}
}
