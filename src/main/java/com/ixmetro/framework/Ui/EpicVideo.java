/*
 * Wraps a VideoView created from the screen's activity. It starts playing the parsed URI right
 * away, with a media controller attached, and calls the listener's onClick when playback
 * completes.
 */
package com.ixmetro.framework.Ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

public class EpicVideo extends EpicWidgetBase implements MediaPlayer.OnCompletionListener {
	VideoView videoView;
	Uri location;
	EpicScreen screen;
	private EpicClickListener listener;
	
	public EpicVideo(String filename, EpicScreen screen, EpicClickListener listener) {
		this.screen = screen;
		this.listener = listener;
		videoView = new VideoView(screen.getAndroidActivity());
		videoView.setOnCompletionListener(this);
		location = Uri.parse(filename);
		videoView.setVideoURI(location);
		videoView.setMediaController(new MediaController(screen.getAndroidActivity()));
		videoView.start();
	}

	@Override
	View getAndroidView() {
		return videoView;
	}

	@Override
	public void onCompletion(MediaPlayer arg0) {
		// The click listener serves as the end-of-playback callback.
		listener.onClick();
	}
}
