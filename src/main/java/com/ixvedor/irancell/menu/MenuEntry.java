/*
 * Describes one menu item by resource ids for its title and icon, plus a target that is either
 * another page id or a USSD code string; the two-argument constructors pass a null icon, so those
 * entries get the default button drawable.
 */
package com.ixvedor.irancell.menu;

import com.ixvedor.irancell.R;
import com.ixvedor.irancell.data.ResourceLookup;

/**
 * An entry carries either a page id (USSD code null) or a USSD code (page id -1); isUssd tells
 * which.
 */
public final class MenuEntry {

    private int titleId;
    private String ussdCode;
    private int iconId;
    
    private boolean ussd;
    private int pageId;

    public MenuEntry(String title, int pageId) {
        this(null, title, pageId);
    }
    
    public MenuEntry(String title, String ussdCode) {
        this(null, title, ussdCode);    
    }
    
    public MenuEntry(String icon, String title, int pageId) {
        // Title and icon names are resolved to ids once, here, not on each getter call.
        titleId = ResourceLookup.getResourceId(title);       
       
        if(icon == null)
        {
            iconId = R.drawable.button;
        }
        else
        {
            iconId = ResourceLookup.getResourceId(icon);
        }
        
        this.pageId=pageId;
        ussd=false;
    }
    
    public MenuEntry(String icon, String title, String ussdCode) {
        // -1 marks a USSD entry, which has no page id.
        this.pageId=-1;

        if(icon == null)
        {
            iconId = R.drawable.button;
        }
        else
        {
            iconId = ResourceLookup.getResourceId(icon);
        }
        
        titleId = ResourceLookup.getResourceId(title);        
      
        // The code string is stored as given, with no null or format check.
        this.ussdCode = ussdCode;
        ussd = true;
    }
    
    public final int getTitleId()
    {
        return titleId;
    }

    public final String getUssdCode()
    {
        return ussdCode;
    }
    
    public final int getIconId()
    {
        return iconId;
    }

    public final boolean isUssd()
    {
        return ussd;
    }
    
    /**
     * For USSD entries this is -1, so test isUssd first.
     */
    public final int getPageId()
    {
        return pageId;
    }
}
