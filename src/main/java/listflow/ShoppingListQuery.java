/*
 * Builds an observable stream of every shopping list, each paired with the number of its items
 * whose qty is above zero. The stream comes from Room and re-runs the query whenever either table
 * changes. It is then wrapped twice in FlowMapper before it is returned.
 */
package listflow;

import com.google.android.play.core.assetpacks.z0_2;

import androidx.room.CoroutinesRoom;
import app.listsync.ShoppingListRepository;
import app.listsync.ShoppingListRepositoryImpl;
import app.shoppinglist.dao.ShoppingListDao;
import app.shoppinglist.dao.ShoppingListQueryTask;
import app.ui.compose2.FlowMapper;

import androidx.room.RoomSQLiteQuery;

public final class ShoppingListQuery 
{
	public final ShoppingListRepository listRepository;
	
	public ShoppingListQuery( ShoppingListRepository listRepository )
	{
		z0_2.r( "listRepository", listRepository );
		
		this.listRepository= listRepository;
	}
	
	public final FlowMapper observeShoppingLists()
	{
	   	 // The cast requires the repository to be a ShoppingListRepositoryImpl; any other
	   	 // implementation throws ClassCastException here.
	   	 ShoppingListDao dao= ((ShoppingListRepositoryImpl)this.listRepository).getListDao();
	   	
	   	 // The LEFT JOIN with IFNULL gives a list with no positive-qty items an itemQty of 0
	   	 // instead of dropping it; the 0 argument means the query has no bind parameters.
	   	 RoomSQLiteQuery query= RoomSQLiteQuery.acquire( "SELECT list.*,  IFNULL(itemsOnList.qty, 0) AS itemQty\n           FROM ShoppingList list\n           LEFT JOIN (\n               SELECT listId, COUNT(id) AS qty\n               FROM ShoppingListItem\n               WHERE qty > 0\n               GROUP BY listId\n           ) itemsOnList\n           ON list.id = itemsOnList.listId", 0 );
	     	
	   	 // Tables whose changes re-run the query
	   	 String[] tableNames= new String[]{ "ShoppingList", "ShoppingListItem" };
	   	 
	   	 // true asks Room to run the query inside a transaction; the inner FlowMapper wraps the
	   	 // Room flow and the outer one wraps the inner.
	   	 return new FlowMapper( new FlowMapper( CoroutinesRoom.createFlow( dao.database, true, tableNames, new ShoppingListQueryTask( dao, query, 8 ) ), 9 ), 21 );
	 }
}
