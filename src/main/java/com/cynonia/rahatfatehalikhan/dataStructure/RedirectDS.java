package com.cynonia.rahatfatehalikhan.dataStructure;

/**
 * One redirect entry of the web data; the app keeps the list but reads none of its members.
 */
public class RedirectDS {
}
