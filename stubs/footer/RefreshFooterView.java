// Stand-in for the old refresh layout library (outside code that can't be had):
// the footer shown below the content while loading more.
package footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class RefreshFooterView extends TextView {

    public RefreshFooterView(Context context) {
        super(context);
        setText("加载中...");
        setGravity(Gravity.CENTER);
    }
}
