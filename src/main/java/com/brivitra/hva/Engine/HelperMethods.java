package com.brivitra.hva.Engine;

 public class HelperMethods {

	/** HELPER FUNCTIONS TO CONVERT ENGINE COORDINATES INTO PIXEL
	 * COORDINATES AND VICE-VERSA.
	 * 
	 * Engine x coordinates go from 0 to 1280, and y from 0 to 640.
	 * Pixel x coordinates go from 0 to the game width in pixels, and y is
	 * shifted by the game height offset in pixels.
	 * 
	 * These functions are not safe for use with arbitrary coordinates.  In
	 * particular, they use bit-shift operations and therefore only work
	 * within the playable range.
	 */
	public static final int tix2cell(int x) {
		// 128 ticks per cell. For example, 300 >> 7 = 2. The shift rounds negative values down,
		// not toward zero.
		return x >> 7;
	}

	public static final String tix2str(int x) {
		// Cell plus one decimal digit of the remainder. For 300: cell 2, remainder 44, 440 >> 7 =
		// 3, giving "2.3".
		return tix2cell(x) + "." + tix2cell((x-cell2tix(tix2cell(x)))*10);
	}

	public static final int cell2tix(int cell_coordinate){
		return cell_coordinate<<7;
	}
	public static final int cell2tix(float cell_coordinate){
		return (int) (128f*cell_coordinate);
	}
	public static final int cell2tix(double cell_coordinate){
		return (int) (128d*cell_coordinate);
	}
	public static int tix2pix_y(int tix) {
		// 640 ticks span the 5 rows. Multiplying before dividing keeps precision.
		return GameEngine.gameHeightInPixels * tix / GameEngine.gameHeightInTix + GameEngine.gameHeightOffsetInPixels;
	}
	public static int tix2pix_x(int tix) {
		return GameEngine.gameWidthInPixels * tix / GameEngine.gameWidthInTix;
	}
	public static int tix2pix_r(int tix) {
		return GameEngine.gameWidthInPixels * tix  / GameEngine.gameWidthInTix;
	}
	public static int cell2pix_x(int cell_x){
		return GameEngine.gameWidthInPixels * cell_x / GameEngine.gameWidthInCells;
	}
	public static int cell2pix_y(int cell_y){
		return  GameEngine.gameHeightInPixels * cell_y / GameEngine.gameHeightInCells + GameEngine.gameHeightOffsetInPixels;
	}
	public static int cell2pix_r(int cell_x){
		return GameEngine.gameWidthInPixels * cell_x / GameEngine.gameWidthInCells;
	}
	public static int pix2cell_x(int x) {
		// The board is 10 cells wide. Integer division truncates toward zero.
		return x * GameEngine.gameWidthInCells / GameEngine.gameWidthInPixels;
	}
	public static int pix2cell_y(int y) {
		// The offset is removed first; the board is 5 rows tall.
		return (y - GameEngine.gameHeightOffsetInPixels) * GameEngine.gameHeightInCells / GameEngine.gameHeightInPixels;
	}
	public static int pix2cell_r(int x) {
		return x * GameEngine.gameWidthInCells / GameEngine.gameWidthInPixels;
	}
}
