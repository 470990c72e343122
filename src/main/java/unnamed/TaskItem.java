/*
 * Mutable data record for one task row; TaskAdapter reads it field by field to choose the layout,
 * progress, button state and image.
 */
package unnamed;

import java.util.List;

public class TaskItem
{
  public List rewards;
  public int progressCount;
  public int flag;
  public int actionType;
  /**
   * Used in place of targetCount for daily rows when UserData reports the room open or the user
   * online.
   */
  public int targetCountVip;
  public int targetCount;
  public int status;
  public List extras;
  public String description;
  public int type;
  public int iconType;
  public String imageUrl;
  public String taskKey;
  public int rewardSlots;
  public List children;
  public String subtitle;
  public String title;
  public String linkUrl;

  public TaskItem()
  {
    this.type = 0;
    this.title = "";
    this.description = "";
    this.status = 0;
    this.iconType = 0;
    this.imageUrl = "";
    this.linkUrl = "";
    this.flag = 0;
    this.rewards = null;
    this.extras = null;
    this.children = null;
  }
}
