// Stand-in for the 2D engine's tiled region: the region split into columns x rows, one tile current.
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion {

	private final int columns, rows;
	private int currentTileIndex;

	public TiledTextureRegion(ITexture pTexture, int pX, int pY, int pWidth, int pHeight, int pColumns, int pRows) {
		super(pTexture, pX, pY, pWidth, pHeight);
		columns = pColumns;
		rows = pRows;
	}

	public int getTileWidth() {
		return width / columns;
	}

	public int getTileHeight() {
		return height / rows;
	}

	public int getCurrentTileIndex() {
		return currentTileIndex;
	}

	public void setCurrentTileIndex(int pTileIndex) {
		currentTileIndex = pTileIndex;
	}

	@Override
	public TiledTextureRegion deepCopy() {
		return new TiledTextureRegion(texture, x, y, width, height, columns, rows);
	}
}
