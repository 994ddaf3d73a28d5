package com.selbevo.collectivenew.Activites;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.selbevo.collectivenew.Models.PinDistrictItem;

/**
 * Handles item selection events for the PIN code auto-complete.
 */
public final class PinItemClickListener implements AdapterView.OnItemClickListener {
    public final ProfileResponseListener owner;
    public final ArrayAdapter adapter;
    
    /**
     * owner.profile is the activity whose district field gets filled.
     */
    public PinItemClickListener(ProfileResponseListener owner, ArrayAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Get the selected item - this should be a PinDistrictItem object
            PinDistrictItem selectedItem = (PinDistrictItem) adapter.getItem(position);

            // Show the district of the selected PIN code and lock the field
            Log.e("PinSelector", "Item Selected -> " + position + " "+
                    selectedItem.pincode + " " + selectedItem.district);
            owner.profile.districtAutoComplete.setText(selectedItem.district);
            // After a pick the district can no longer be edited apart from the PIN. A later
            // setFieldsEnabled(true) unlocks it again.
            owner.profile.districtAutoComplete.setEnabled(false);
        } catch (NullPointerException e) {
            // A null item or missing view is only logged, and the selection is ignored.
            e.printStackTrace();
        }
    }
}
