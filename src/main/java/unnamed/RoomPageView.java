/*
 * Builds the paged room chooser. open inflates one grid page per room list, each with its own
 * HallGridAdapter and RoomItemClickListener, then wires RoomPagerAdapter and
 * RoomPageChangeListener to the layout's ViewPager and draws the indicator dots. The adapter and
 * listeners read pageViews, slideAdapters and currentIndex directly. currentIndex tracks the
 * visible page for both the pager and the dots.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elteria.main.OGWorld;

import java.util.ArrayList;
import java.util.List;

public class RoomPageView {
	/**
	 * Page views in pager order; RoomPagerAdapter adds and removes them by position and treats a
	 * null list as zero pages.
	 */
	ArrayList pageViews = null;
	/**
	 * One grid adapter per built page, appended as each page is created, so that
	 * RoomPageChangeListener can switch all their animations off.
	 */
	ArrayList slideAdapters=null;
    private ViewPager pager;
    private RoomPagerAdapter pagerAdapter;
    /**
     * Index of the selected page; updateIndicators uses it to pick the highlighted dot.
     */
    int currentIndex;
	
	public RoomPageView(){
		
	}
    /**
     * Inflates one page and fills its grid. idx is the page position and is used both as the
     * adapter mode and by the click listener. state is true only for the page that open marks as
     * current, and it goes to the adapter with the items.
     */
    private View createSlideView(final List localList, int idx,boolean state) {
    	View localView = OGWorld.instance.getLayoutInflater().inflate(R.layout.hall_page, null);
    	Logger.log("[RoomPage.getSlideView]"+localList.size()+"/"+idx+"/"+state);
        GridView localGridView = (GridView)localView.findViewById(R.id.hall_page_grid);
        // A transparent selector (colour 0) hides the grid's default press highlight.
        localGridView.setSelector(new ColorDrawable(0));

	    HallGridAdapter gridAdapter = new HallGridAdapter(localGridView,OGWorld.instance);
        gridAdapter.setItems(localList,state);
        gridAdapter.setMode(idx);
        localGridView.setAdapter(gridAdapter);
        localGridView.setOnItemClickListener(new RoomItemClickListener(this,localList,idx));
        // The list is created on first use, so adapters keep piling up across pages until
        // clearPages.
        if(slideAdapters ==null)
        	slideAdapters = new ArrayList();
        slideAdapters.add(gridAdapter);
        return localView;
    }

	/**
	 * Shows up to three indicator dots. With 2 pages and currentIndex 1, dot 0 has no image, dot 1
	 * shows the current image, and dot 2 is hidden and shrunk to zero size.
	 */
	final void updateIndicators(){
        RelativeLayout relativeLayout = (RelativeLayout)OGWorld.instance.findViewById(R.id.hall_page_layout);
        if(relativeLayout!=null){
        	// With no pages, the whole indicator row is hidden.
        	if(pageViews==null||pageViews.isEmpty()){
        		relativeLayout.setVisibility(View.GONE);
            }else{
            	relativeLayout.setVisibility(View.VISIBLE);
                int indicatorIds[]={R.id.hall_page_indicator01,R.id.hall_page_indicator02,R.id.hall_page_indicator03};
                for(int i=0;i<indicatorIds.length;++i){
                    ImageView indicator = (ImageView)OGWorld.instance.findViewById(indicatorIds[i]);
                    RelativeLayout.LayoutParams indicatorParams = (RelativeLayout.LayoutParams)indicator.getLayoutParams();
                    if(i<pageViews.size()){
                    	if(i==currentIndex){
                    	    indicator.setImageResource(R.drawable.hall_page_current);
                    	}else{
                        	indicator.setImageDrawable(null);
                    	}
                        indicator.setVisibility(View.VISIBLE);
                        indicatorParams.leftMargin = (int)OGWorld.instance.getResources().getDimension(R.dimen.room_indicator_margin);
                        // Dot size follows the screen: on a 1280x720 screen, the width is 1280/44,
                        // truncated to 29 pixels, and the height is 720/28, truncated to 25.
                        indicatorParams.width = (int)(OGWorld.screenWidth/44f);
                        indicatorParams.height =(int)(OGWorld.screenHeight/28f);
                    }else{
                        indicator.setVisibility(View.GONE);
                        indicatorParams.width =0;
                        indicatorParams.height =0;
                        indicatorParams.leftMargin=0;
                    }
                    // Setting the params again is what makes the view apply the changed size and
                    // margin.
                    indicator.setLayoutParams(indicatorParams);
                }
            }
        }
	}
	/**
	 * Expects both lists to exist, which holds only after an open that built at least one page;
	 * afterwards getCount reports zero and the next open creates fresh lists.
	 */
	public void clearPages(){
        pageViews.clear();
        pageViews=null;
        slideAdapters.clear();
        slideAdapters=null;
	}
	/**
	 * Moves the pager only when the page differs, so selecting the current page again does
	 * nothing; pager and pagerAdapter come from open, which must have run first.
	 */
	public void setCurrentPage(int currentPage) {
		if(currentIndex!=currentPage){
	        currentIndex=currentPage;
	        // setCurrentItem normally fires onPageSelected, which sets currentIndex again and
	        // refreshes the tab and dots.
	        pager.setCurrentItem(currentIndex);
	        pagerAdapter.notifyDataSetChanged();
		}
	}
	public void open(int currentPage, ArrayList roomList) {
		Logger.log("[RoomPage.openView]");
		// Builds only when GameUtils.indexOfChildById returns -1 for the pager id, so a repeated
		// open does not rebuild the pages.
		if(GameUtils.indexOfChildById(R.id.hall_page)==-1){
			Logger.log("[RoomPage.openView]"+currentPage+" | "+roomList.size());
	        currentIndex=currentPage;
	        pager=(ViewPager)OGWorld.instance.findViewById(R.id.hall_page);
	        // An existing list is reused but emptied, so pages from an earlier open are dropped.
	        if(pageViews==null){
	        	pageViews=new ArrayList();
	        }else
	        	pageViews.clear();
            int slideCount = roomList.size();
            for(int i=0;i<slideCount;++i){
            	// Each element of roomList is itself the room list for one page.
            	pageViews.add(createSlideView((List) roomList.get(i),i,i==currentPage));
            }
    	    
		    // The adapter is created after all pages exist because it serves views straight from
		    // pageViews.
		    pagerAdapter= new RoomPagerAdapter(this);
		    pager.setAdapter(pagerAdapter);
		    pager.setOnPageChangeListener(new RoomPageChangeListener(this));
		    pager.setCurrentItem(currentIndex);
		    updateIndicators();
		}
	}
}
