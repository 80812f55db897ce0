package u8;

/**
 * What a_2 holds for a session.
 */
public interface e_2 {}
