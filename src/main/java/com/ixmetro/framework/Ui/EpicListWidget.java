package com.ixmetro.framework.Ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class EpicListWidget extends EpicWidgetBase {

	/**
	 * Factory for row widgets. It is called with the row index each time the list asks for a row
	 * view.
	 */
	public static abstract class EpicRowType {
		/**
		 * Implement this method so that a new instance of a subclass of 
		 * EpicWidgetBase is created at the index provided.  This will be the
		 * view for that row.
		 */
		public abstract EpicWidgetBase getRow(int index);
	}
	ListView listView;

	public EpicListWidget(Object[] data, final EpicRowType rowType, final EpicRowSelectListener rowSelectListener) {
		listView = new ListView(EpicApplication.getAndroidContext());
		// The -1 resource id is never inflated because getView is overridden. Each call builds a
		// new row through rowType, and convertView is ignored, so row views are not reused.
		ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(EpicApplication.getAndroidContext(), -1, data) {
			public View getView(int position, View convertView, ViewGroup parentLayout) {
				return rowType.getRow(position).getAndroidView();
			}
		};
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
				// position is the index into data, the same index getRow was given.
				rowSelectListener.onSelectRow(position);
			}
		});
	}

	public static abstract class EpicRowSelectListener {
		/** Class that wants to respond to row-selects by the user should override
		 * this method.
		 */
		public abstract void onSelectRow(int index);
	}

	@Override View getAndroidView() {
		return listView;
	}
}
