package com.ixvedor.irancell.menu;

import com.ixvedor.irancell.R;
import com.ixvedor.irancell.data.ResourceLookup;

/**
 * An entry carries either a sort order (label null) or a string label (sort order -1);
 * isUsesStringLabel tells which.
 */
public final class MenuEntry {

    private int titleId;
    private String label;
    private int iconId;
    
    private boolean usesStringLabel;
    private int sortOrder;

    public MenuEntry(String title, int sortOrder) {
        // Passing a null icon makes the entry use the default button drawable.
        this(null, title, sortOrder);
    }
    
    public MenuEntry(String title, String labelValue) {
        this(null, title, labelValue);    
    }
    
    public MenuEntry(String icon, String pTitle, int sortOrder) {
        titleId = ResourceLookup.getResourceId(pTitle);       
       
        // A null icon falls back to the default button drawable.
        if(icon == null)
        {
            iconId = R.drawable.button;
        }
        else
        {
            iconId = ResourceLookup.getResourceId(icon);
        }
        
        this.sortOrder=sortOrder;
        usesStringLabel=false;
    }
    
    public MenuEntry(String p_icon, String pTitle, String labelValue) {
        // -1 marks a label entry, which has no sort order.
        this.sortOrder=-1;

        if(p_icon == null)
        {
            iconId = R.drawable.button;
        }
        else
        {
            iconId = ResourceLookup.getResourceId(p_icon);
        }
        
        titleId = ResourceLookup.getResourceId(pTitle);        
      
        label = labelValue;
        usesStringLabel = true;
    }
    
    public final int getTitleId()
    {
        return titleId;
    }

    public final String getLabel()
    {
        return label;
    }
    
    public final int getIconId()
    {
        return iconId;
    }

    public final boolean isUsesStringLabel()
    {
        return usesStringLabel;
    }
    
    public final int getSortOrder()
    {
        return sortOrder;
    }
}
