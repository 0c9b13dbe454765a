package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Reports taps on the rows of a RecyclerView: each row is given a click listener when it is
 * attached, and a tap reports the recycler, the row's adapter position and the row's view.
 */
public class RecyclerClickHelper {

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, int position, View view);
    }

    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    private RecyclerClickHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(RecyclerClickHelper.this.recyclerView,
                                    RecyclerClickHelper.this.recyclerView.getChildAdapterPosition(v), v);
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public static RecyclerClickHelper of(RecyclerView recyclerView) {
        return new RecyclerClickHelper(recyclerView);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
