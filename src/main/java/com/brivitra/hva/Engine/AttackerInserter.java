package com.brivitra.hva.Engine;

public abstract class AttackerInserter {
	
	/** True if this inserter has finished inserting attackers. */
	protected boolean complete;
	
	/**
	 * Set by subclasses; AttackerPeriodicInserter stores its starting cycle count here.
	 */
	public int periods;
	public boolean stealth;

	/** Check to see if this inserter has finished. */
	public boolean isComplete ()
	{ return complete; }
	
	/** This function is called each logical game tick. */
	public abstract void onTick ();

	/** Type of attacker this inserter produces. */
	public abstract EntityType getEntityType();
	
}
