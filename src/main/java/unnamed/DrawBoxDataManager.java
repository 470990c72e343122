/*
 * Singleton holding the draw box state: award lists, progress and targets per group number, the
 * turntable mode, the current group and cost per draw, and the awards received. Setters replace
 * whole maps, while addProgress adds to one entry and pushes a percentage to ChatInfoController.
 * DrawBoxView reads the lists, progress and completion by group. All map keys are boxed int group
 * numbers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DrawBoxDataManager
{
	private static DrawBoxDataManager instance;

	public int turnIndex;
	//0-手动，1－自动
	public int turntableMode;
	/**
	 * 当前转动下标
	 */
	public int rotateIndex;
	/**
	 * Group number to a List of DrawAward.
	 */
	public Map awardLists = new HashMap();;
	/**
	 * Group number to accumulated progress; values must be Long because getProgress and
	 * addProgress cast them.
	 */
	public Map progressMap = new HashMap();;
	/**
	 * Group number to Long target; getTarget casts values the same way.
	 */
	public Map targetMap = new HashMap();;
	/**
	 * Awards received; showNextAward shows only the first entry and then clears the list.
	 */
	public List awardGetList = new ArrayList();
	public int currentGroup = 1;
	public long coinsPerDraw = 1500;
	
	/**
	 * Created on the first call; the instance methods below also read and write through
	 * getInstance() rather than this.
	 */
	public static DrawBoxDataManager getInstance()
	{
		if (instance == null)
		{
			instance = new DrawBoxDataManager();
		}
		return instance;
	}
	
	/**
	 * Only exact call type ids match, and the thousands digit picks the tier whatever the leading
	 * digit 1, 2 or 3 is. For example, 22000 gives 2 and 15000 gives 0.
	 */
	public static int getCurrentTier()
	{
		// 根据 callTypeId 返回对应的转盘分组（1-4），其余返回0
		if( 11000 == GameState2.callTypeId || 21000 == GameState2.callTypeId || 31000 == GameState2.callTypeId )
		{
			return 1;
		}
		else if( 12000 == GameState2.callTypeId || 22000 == GameState2.callTypeId || 32000 == GameState2.callTypeId )
		{
			return 2;
		}
		else if( 13000 == GameState2.callTypeId || 23000 == GameState2.callTypeId || 33000 == GameState2.callTypeId )
		{
			return 3;
		}
		else if( 14000 == GameState2.callTypeId || 24000 == GameState2.callTypeId || 34000 == GameState2.callTypeId )
		{
			return 4;
		}
		
		return 0;
	}
	
	
	/**
	 * Returns the position of the first award in the current group's list with the same name and
	 * count. Null entries are skipped, and the result is 0 when no list exists or nothing matches.
	 */
	public int indexOfAward(DrawAward award)
	{
		List awardList = getInstance().getAwardList( getInstance().currentGroup );
		if( awardList != null )
		{
			for( int i = 0; i < awardList.size(); i++ )
			{
				DrawAward tempAward = (DrawAward)awardList.get(i);
				if( tempAward != null )
				{
					if( (tempAward.name.equals( award.name ) ) &&
						tempAward.count == award.count )
					{
						return i;
					}
				}
			}
		}
		
		return 0;
	}
	
	/**
	 * Uses the same name and count match as indexOfAward but returns the award itself, or null.
	 */
	public DrawAward findAward( String name,long count )
	{
		List awardList = getInstance().getAwardList( getInstance().currentGroup );
		if( awardList != null )
		{
			for( int i = 0; i < awardList.size(); i++ )
			{
				DrawAward award = (DrawAward)awardList.get(i);
				if( ( award.name.equals( name ) ) &&
					award.count == count )
				{
					return award;
				}
			}
		}
		
		return null;
	}
	
	
	public List getAwardList( int mode )
	{
		return (List)awardLists.get(mode);
	}
	
	/**
	 * Negative amounts are only logged. The percentage is computed for getCurrentTier(), which
	 * need not equal mode, and only when that tier's target is positive; e.g. 750 of 3000 sends
	 * 25.
	 */
	public void addProgress( int mode,long progress )
	{
		if( progress < 0 )
		{
			Logger.debug("ERROR,updateDrawProgress coin="+progress);
		}
		else
		{
			if( progressMap.containsKey( mode ))
			{
				progressMap.put( mode,(Long)progressMap.get( mode ) + progress );
			}
			else
			{
				progressMap.put( mode,progress );
			}
			
			long current = getInstance().getProgress( getCurrentTier() );
			long target = getInstance().getTarget( getCurrentTier() );
			if( target > 0 )
			{
				int percent = (int)( current * 100 / target );
				ChatInfoController.getInstance().setProgress(percent);
			}
		}
	}
	
	
	/**
	 * Stores the three values on the singleton before sending the turntable request.
	 */
	public void setDrawState( int currentGroup,long coinsPerDraw,int turntableMode )
	{
		// 设置抽奖状态
		getInstance().currentGroup = currentGroup;
		getInstance().coinsPerDraw = coinsPerDraw;
		getInstance().turntableMode = turntableMode;
		// 发送转盘请求
		HallRoomSocketConn.getInstance().sendInputTurntableReq();
	}
	
	/**
	 * Replaces all award lists, then fills each award's displayName and imageUrl from its Product.
	 * Names with no Product are collected once each and sent with message id 133;
	 * refreshAwardImages repeats the fill later without collecting misses.
	 */
	public void setAwardLists( Map listMap )
	{
		// 设置抽奖奖品列表
		getInstance().awardLists.clear();
		getInstance().awardLists.putAll(listMap);
		
		ArrayList idList = new ArrayList();
		
		for( int listIndex : (Set<Integer>)awardLists.keySet() )
		{
			List list = (List)awardLists.get( listIndex );
			if( list != null )
			{
				for( int i = 0; i < list.size(); i ++ )
				{
					DrawAward award = (DrawAward)list.get(i);
					Product product = GameUtils.getPropById(award.name);
					if (product != null )
					{
						award.displayName = product.getSubtitle();
						award.imageUrl = product.getId();
					}
					else
					{
						if(!idList.contains(award.name))
							idList.add(award.name);
					}
				}
			}
		}
		
		if(idList.size()>0)
		{
			GameUtils.sendPendingMessage(133, idList);
		}
		
	}
	
	public long getProgress( int mode )
	{
		Long progress = (Long)progressMap.get( mode );
		if( progress != null )
		{
			return progress;
		}
		else
		{
			return 0;
		}
	}
	
	public void refreshAwardImages()
	{
		Logger.debug("updateDrawAwardListMapData");
		for( int listIndex : (Set<Integer>)awardLists.keySet() )
		{
			List list = (List)awardLists.get( listIndex );
			if( list != null )
			{
				for( int i = 0; i < list.size(); i ++ )
				{
					DrawAward award = (DrawAward)list.get(i);
					Product product = GameUtils.getPropById(award.name);
					if (product != null )
					{
						award.displayName = product.getSubtitle();
						award.imageUrl = product.getId();
					}
				}
			}
		}
	}
	
	/**
	 * The entries are put into the existing map, so later changes to progMap itself don't reach
	 * it.
	 */
	public void setProgressMap( Map progMap )
	{
		// 设置目标完成进度图
		getInstance().progressMap.clear();
		getInstance().progressMap.putAll(progMap);
	}
	
	public long getTarget( int mode )
	{
		Long target = (Long)targetMap.get(mode);
		if( target != null )
		{
			return target;
		}
		else
		{
			return 0;
		}
	}
	
	public void setTargetMap( Map targetMap1 )
	{
		// 设置目标完成进程图
		getInstance().targetMap.clear();
		getInstance().targetMap.putAll(targetMap1);
	}
	
	/**
	 * A group with no target entry has target 0, so it always counts as complete.
	 */
	public boolean isComplete( int groupIndex )
	{
		return getProgress(groupIndex) >= getTarget(groupIndex);
	}
}
