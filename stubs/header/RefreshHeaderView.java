// Stand-in for the old refresh layout library (outside code that can't be had):
// the header shown above the content while refreshing.
package header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class RefreshHeaderView extends TextView {

    public RefreshHeaderView(Context context) {
        super(context);
        setText("刷新中...");
        setGravity(Gravity.CENTER);
    }
}
