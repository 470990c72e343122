/*
 * Loads the two nickname part lists from app assets on a thread started by startNickThread and
 * stores them in RedPackManager's static arrays, which genNickAward reads; until both arrays are
 * set, genNickAward returns null.
 */
package unnamed;

import com.elteria.main.OGWorld;

import java.io.IOException;
import java.io.InputStream;

class NickLoadTask implements Runnable
{
	final RedPackManager manager;

	NickLoadTask(RedPackManager manager) {
	    this.manager = manager;
    }	
	
	@Override
	public void run()
	{
	            try 
        		{
        			InputStream ins = OGWorld.instance.getAssets().open("txt/nick_first.txt");		
        	    	byte[] text = new byte[ins.available()];    
        	        ins.read(text);    	       
        	        // The bar is escaped because split takes a regex; a file holding "ab|cd"
        	        // yields two parts.
        	        RedPackManager.nickFirstNames = new String ( text ,"utf-8").split("\\|");		 
        	        ins.close();

        	        ins = OGWorld.instance.getAssets().open("txt/nick_second.txt");		
        	    	text = new byte[ins.available()];    
        	        ins.read(text);    	       
        	        RedPackManager.nickSecondNames = new String ( text ,"utf-8").split("\\|");		 
        	        ins.close();		 
        	        Logger.log("redpacket parseRedPacketNick mRedPacketNameFirst="+ RedPackManager.nickFirstNames.length+" mRedPacketNameSecond="+ RedPackManager.nickSecondNames.length);
        		} 
	            catch (IOException e) 
        		{
        			// On failure the arrays keep their previous value, so if only the second file
        			// fails the first list is set but genNickAward still returns null.
        			e.printStackTrace();
        		}
	}
	
}
