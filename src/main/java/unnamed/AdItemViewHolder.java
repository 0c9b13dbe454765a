package unnamed;

import amobile.girl.voice.changer.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A cell of the exit screen's grid of promoted apps: the app's icon and its name.
 */
public class AdItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView title;

    public AdItemViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.img_app_icon);
        title = itemView.findViewById(R.id.txt_app_name);
    }
}
