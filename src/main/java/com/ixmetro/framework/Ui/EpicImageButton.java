/*
 * Builds an Android ImageButton whose picture is a state list. The pressed and focused images,
 * when EpicImages has them, are added before the plain image, so the plain one shows only when no
 * listed state matches. The background and padding are cleared and the image is stretched to fill
 * the view.
 */
package com.ixmetro.framework.Ui;

import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

/**
 * A button drawn from an image. Where EpicImages has the matching _pressed or _focused image, that
 * one shows in its state.
 */
public class EpicImageButton extends EpicWidgetBase {
	ImageButton button;

	public EpicImageButton(String imageName, final EpicClickListener listener) {
		button = new ImageButton(EpicApplication.getAndroidContext());
		Resources resources = EpicApplication.getAndroidContext().getResources();
		// A name ending in _default has that suffix cut for the lookups: play_default looks for
		// play_pressed and play_focused, but still shows play_default itself.
		String base = imageName.endsWith("_default") ? imageName.substring(0, imageName.length() - "_default".length()) : imageName;
		StateListDrawable states = new StateListDrawable();
		if (EpicImages.exists(base + "_pressed")) {
			states.addState(new int[]{android.R.attr.state_pressed}, resources.getDrawable(EpicImages.lookup(base + "_pressed"), null));
		}
		if (EpicImages.exists(base + "_focused")) {
			states.addState(new int[]{android.R.attr.state_focused}, resources.getDrawable(EpicImages.lookup(base + "_focused"), null));
		}
		// The empty state set matches every state, so it has to be added last or it would hide the
		// other images.
		states.addState(new int[]{}, resources.getDrawable(EpicImages.lookup(imageName), null));
		button.setImageDrawable(states);
		button.setBackground(null);
		button.setPadding(0, 0, 0, 0);
		button.setScaleType(ImageView.ScaleType.FIT_XY);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				listener.onClick();
			}
		});
	}

	@Override
	View getAndroidView() {
		return button;
	}
}
