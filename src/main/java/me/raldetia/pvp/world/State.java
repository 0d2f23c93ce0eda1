/*
 * Day or night, mapped to true and false for storage in the cache file.
 */
package me.raldetia.pvp.world;

public enum State {
    DAY, NIGHT;
    
    public Boolean toBoolean() {
    	return this == State.DAY;
    }
    
    public static State fromBoolean(Boolean b) {
    	if (b) {
    		return State.DAY;
    	} else {
    		return State.NIGHT;
    	}
    }
    
    
}
