package subject;

/**
 * ModuleInfo 的分节，与 SubjectInfo.Section 同形
 */
public class ModuleEntry extends SubjectInfo.Section {
}
