/*
 * Sets up the launcher screen: a two-page ViewPager2 whose tab texts switch pages, plus four texts
 * that start SelectImageActivity, LikeWallpaperActivity, SetActivity and WallpaperActivity. Pages
 * come from an anonymous FragmentStateAdapter hosted by this activity, and the two tab listeners
 * only change the pager's current item.
 */
package flc.ast;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.activity.LikeWallpaperActivity;
import app.ui.activity.SelectImageActivity;
import app.ui.activity.SetActivity;
import app.ui.activity.WallpaperActivity;

import flc.ast.fragment.HistoryFragment;
import flc.ast.fragment.TypeFragment;

import gzqf.chmao.ihusb.R;

/**
 * The launcher: the categories and my works pages, and the ways to the screens that no page opens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        // createFragment and getItemCount must agree: position 0 is TypeFragment and every other
        // position, here only 1, is HistoryFragment.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? new TypeFragment() : new HistoryFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        findViewById(R.id.tvType).setOnClickListener(v -> viewPager.setCurrentItem(0));
        findViewById(R.id.tvHistory).setOnClickListener(v -> viewPager.setCurrentItem(1));
        findViewById(R.id.tvMake).setOnClickListener(v -> startActivity(new Intent(this, SelectImageActivity.class)));
        findViewById(R.id.tvLike).setOnClickListener(v -> startActivity(new Intent(this, LikeWallpaperActivity.class)));
        findViewById(R.id.tvSet).setOnClickListener(v -> startActivity(new Intent(this, SetActivity.class)));
        // Opens WallpaperActivity with fixed extras: hashid t_landscape, a title and Ranking set
        // to true; the keys must match those that activity reads.
        findViewById(R.id.tvRanking).setOnClickListener(v -> startActivity(new Intent(this, WallpaperActivity.class)
                .putExtra("hashid", "t_landscape").putExtra("title", "排行榜").putExtra("Ranking", true)));
    }
}
