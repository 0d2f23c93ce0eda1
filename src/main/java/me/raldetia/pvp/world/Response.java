/*
 * Pairs the previous and new state; changed is true only if a previous state exists and differs,
 * so null→DAY is false and DAY→NIGHT is true.
 */
package me.raldetia.pvp.world;

public class Response {
	
	private State o;
	private State n;
	private Boolean changed = false;
	
	public Response(State o, State n) {
		this.o = o;
		this.n = n;
		if (o != null && o != n) {
			this.changed = true;
		}
	}
	
	public Boolean isChanged() {
		return changed;
	}
	
	public State getOld() {
		return o;
	}
	
	public State getNew() {
		return n;
	}

}
