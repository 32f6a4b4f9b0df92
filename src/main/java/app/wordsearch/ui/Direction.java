/*
 * Names the eight grid directions, each with an angle in degrees where EAST is 0, SOUTH is 90 and
 * NORTH is 270, and groups them by compass component.
 */
package app.wordsearch.ui;

public enum Direction
{
	EAST(0f),
	NORTH_EAST(315f),
	NORTH(270f),
	NORTH_WEST(225f),
	WEST(180f),
	SOUTH_WEST(135f),
	SOUTH(90f),
	SOUTH_EAST(45f);

	public float degrees;
	
	private Direction(float degrees)
	{
		this.degrees = degrees;
	}

	/**
	 * Diagonals fall into two groups at once, e.g. NORTH_EAST is both isNorth and isEast.
	 */
	public boolean isDiagonal()
	{
		return this == NORTH_EAST ||
			   this == SOUTH_EAST ||
			   this == NORTH_WEST ||
			   this == SOUTH_WEST;
	}

	public boolean isSouth()
	{
		return this == SOUTH
			|| this == SOUTH_WEST
			|| this == SOUTH_EAST;
	}

	public boolean isWest()
	{
		return this == WEST
			|| this == NORTH_WEST
			|| this == SOUTH_WEST;
	}

	public boolean isEast()
	{
		return this == EAST
			|| this == NORTH_EAST
			|| this == SOUTH_EAST;
	}

	public boolean isNorth()
	{
		return this == NORTH
			|| this == NORTH_WEST
			|| this == NORTH_EAST;
	}

}
