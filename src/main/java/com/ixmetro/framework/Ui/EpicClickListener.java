package com.ixmetro.framework.Ui;

public interface EpicClickListener {
	/** A listener that does nothing. */
	EpicClickListener NoOp = new EpicClickListener() {
		public void onClick() {
		}
	};

	void onClick();
}
