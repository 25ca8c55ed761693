/*
 * Parses the activities.xml asset into a list of MenuGroup pages in one pass of a streaming pull
 * parser. A page element starts a new current group, and the action and input elements that follow
 * are attached to that group. The group joins the result list at its closing tag. The current page
 * and action are kept in fields, so calls on one instance share that state.
 */
package com.ixvedor.irancell.parser;

import android.content.Context;

import com.ixvedor.irancell.menu.MenuEntry;
import com.ixvedor.irancell.menu.MenuGroup;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class GroupLoader {
	private final String pageTag = "page";
	private final String actionTag = "action";
	private final String inputTag = "input";
	
	private final String idAttr = "id";
	private final String bgAttr = "bg";
	private final String lblAttr = "lbl";
	private final String pageAttr = "page";
	private final String ussdAttr = "ussd";
	
	/**
	 * currentPage must be set by an enclosing page element before any action or input element is
	 * read.
	 */
	private MenuGroup currentPage;
	private MenuEntry currentAction;
	
	public final ArrayList loadPages(Context context) {
		XmlPullParserFactory pullParserFactory;
		XmlPullParser parser;
		InputStream inputStream = null;
		
		// The list is created on START_DOCUMENT, the first event. A parser or I/O error returns
		// what was built so far, or null if the error came before that event.
		ArrayList list = null;
		try {
			pullParserFactory = XmlPullParserFactory.newInstance();
			pullParserFactory.setValidating(false);
			parser = pullParserFactory.newPullParser();
			
			inputStream = context.getAssets().open("activities.xml");
			parser.setInput(inputStream, null);
			
			int eventType = parser.getEventType();
			
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_DOCUMENT) {
					list = new ArrayList();
				} else if (eventType == XmlPullParser.START_TAG) {
					if (parser.getName().equals(pageTag)) {
						String id = parser.getAttributeValue(XmlPullParser.NO_NAMESPACE, idAttr);
						String bg = parser.getAttributeValue(XmlPullParser.NO_NAMESPACE, bgAttr);
						// id must be decimal text; Integer.parseInt throws NumberFormatException
						// otherwise, and that exception is not caught here.
						int pageId = Integer.parseInt(id);
						
						if (bg != null) {
							currentPage = new MenuGroup(pageId, bg);
						} else {
							currentPage = new MenuGroup(pageId);
						}
					} else if (parser.getName().equals(actionTag)) {
						String bg = parser.getAttributeValue(XmlPullParser.NO_NAMESPACE, bgAttr);
						String lbl = parser.getAttributeValue(XmlPullParser.NO_NAMESPACE, lblAttr);
						String ussd = parser.getAttributeValue(XmlPullParser.NO_NAMESPACE, ussdAttr);
						
						// page stays -1 when a ussd attribute exists, since only entries that link
						// to a page use it.
						int page = -1;
						boolean useLabel = true;
						
						// actions without a USSD code link to another page
						if (ussd == null) {
							String actionPageStr = parser.getAttributeValue(XmlPullParser.NO_NAMESPACE, pageAttr);
							// Without ussd, the page attribute is required; parseInt throws
							// NumberFormatException on null or non-numeric text.
							page = Integer.parseInt(actionPageStr);
							useLabel = false;
						}
						// Four constructors cover USSD code versus page link, each with or without
						// bg, e.g. an action with lbl and ussd but no bg uses MenuEntry(lbl,
						// ussd).
						if (useLabel) {
							if (bg == null) {
								currentAction = new MenuEntry(lbl, ussd);
							} else {
								currentAction = new MenuEntry(bg, lbl, ussd);
							}
						} else {
							if (bg == null) {
								currentAction = new MenuEntry(lbl, page);
							} else {
								currentAction = new MenuEntry(bg, lbl, page);
							}
						}
						currentPage.addEntry(currentAction);
					} else if (parser.getName().equals(inputTag)) {
						// Only the lbl attribute of an input is kept; MainActivity sizes its text
						// fields by the number of ids added here.
						String inputIdStr = parser.getAttributeValue(XmlPullParser.NO_NAMESPACE, lblAttr);
						currentPage.addId(inputIdStr);
					}
				} else if (eventType == XmlPullParser.END_TAG) {
					if (parser.getName().equals(pageTag)) {
						// A page joins the list only at its closing tag, after all its children
						// are attached.
						list.add(currentPage);
					}
				}
				eventType = parser.next();
			}
		} catch (XmlPullParserException e) {
			// Errors are only printed, and the method still returns the list as it stands.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}
}
