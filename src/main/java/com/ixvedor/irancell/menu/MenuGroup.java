/*
 * Gathers one menu page's entries under an integer key, with an optional title and a list of extra
 * resource ids resolved from names; the getters return the live lists, so changes callers make
 * reach the group.
 */
package com.ixvedor.irancell.menu;

import com.ixvedor.irancell.data.ResourceLookup;

import java.util.ArrayList;

public final class MenuGroup {

    private int key;
    private int groupId;
    
    private ArrayList ids;
    private ArrayList<MenuEntry> entries;
    
    public MenuGroup(int key) {
       this(key,null);
    }
    
    public MenuGroup(int key, String title) {
        // -1 means no title, which is what hasGroupId tests.
        this.groupId = -1;
        this.key	= key;
        if(title != null)
        	this.groupId = ResourceLookup.getResourceId(title);
        
        ids = new ArrayList();
        entries=new ArrayList<MenuEntry>();
    }
    
    public final int getGroupId()
    {
        return groupId;
    }

    public final void addEntry(MenuEntry entry)
    {	
    	entries.add(entry);
    }

    public final void addId(String id)
    {
        int rid = ResourceLookup.getResourceId(id);
        // The resolved int is boxed into the raw list, so getIds yields Integer objects.
        ids.add(rid);
    }
    
    public final ArrayList getIds()
    {
        return ids;
    }

    public final ArrayList<MenuEntry> getEntries()
    {
        return entries;
    }
    
    public final int getKey()
    {
    	return key;
    }
    
    public final boolean hasGroupId(){
    	
    	return groupId != -1;
    	
    }
}
